/*
 * Helpers for parsing, formatting and arithmetic on money amounts. The arithmetic goes through
 * BigDecimal and converts back to double or float. The divide and fee methods truncate to two
 * decimals with ROUND_DOWN. formatMoney shows at most two decimals and pads to exactly two
 * whenever a fraction remains, and formatThree adds thousands grouping on top of that.
 */
package com.obmelix.beauty.util;

import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigDecimalUtil {  
    //字符串是否为数字
    public static boolean isNumeric(String str) {
        // The "*" lets an empty string match. Only ASCII digits are accepted, so "-1" and "1.5"
        // return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }
    //double转String
    public static String doubleToString(double d) {
        return String.valueOf(d);
    }
    //String转double
    public static double stringToDouble(String s) {
        // A non-numeric string throws NumberFormatException, and null throws NullPointerException.
        return Double.valueOf(s);
    }
    //String转int
    public static int stringToInt(String s) {
        // Empty input gives 0, but "1.5" still throws NumberFormatException.
        return StringUtils.isNotEmpty(s) ? Integer.parseInt(s) : 0;
    }
    //int转String
    public static String intToString(int i) {
        return String.valueOf(i);
    }

    /**
     *  金额每隔三位加逗号， 小数保留两位
     */
    public static String formatThree(double amount) {
        String s = formatMoney(amount);
        // Amounts below 1000, negatives included, need no grouping and keep the formatMoney text.
        if (amount < 1000) {
            return s;
        }
        // The dot test keeps decimals only when formatMoney found any. For example, 1234.5 becomes
        // "1,234.50" and 1234.0 becomes "1,234".
        return s.indexOf(".") > 0 ? new DecimalFormat("#,###.00").format(amount) : new DecimalFormat("#,###").format(amount);
    }

    public static String formatThree(String amountStr) {
        if (StringUtils.isNotEmpty(amountStr)) {
            // An unparsable string throws here. Only empty input falls back to "0".
            double amount = Double.valueOf(amountStr);
            return formatThree(amount);
        }
        return "0";
    }

    //将String类型的double格式化
    public static String formatMoney(String amount) {
        String moneyValue = "0";
        try {
            // Parse errors are caught and reported, leaving the result at "0".
            if (!StringUtils.isEmpty(amount)) {
                Double money = Double.valueOf(amount);
                moneyValue = new DecimalFormat("######.##").format(money);//最多保留两位小数
                // Pads a single decimal to two: "12.5" becomes "12.50", while "12" stays as it is.
                moneyValue = moneyValue.indexOf(".") > 0 ? new DecimalFormat("0.00").format(Double.valueOf(moneyValue)) : moneyValue;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return moneyValue;
    }

    //将double格式化
    public static String formatMoney(double nmoney) {
        String amount = String.valueOf(nmoney);
        String moneyValue = "0";
        if (!StringUtils.isEmpty(amount)) {
            Double money = Double.valueOf(amount);
            moneyValue = new DecimalFormat("######.##").format(money);//最多保留两位小数
            moneyValue = moneyValue.indexOf(".") > 0 ? new DecimalFormat("0.00").format(Double.valueOf(moneyValue)) : moneyValue;
        }
        return moneyValue;
    }

    //double相除，保留两位小数，多余位数舍弃
    public static double divide(String dividend, int divisor) {
        BigDecimal a = new BigDecimal(dividend);
        BigDecimal b = new BigDecimal(divisor);
        // ROUND_DOWN truncates toward zero: 10 / 3 gives 3.33 and -10 / 3 gives -3.33. A divisor
        // of 0 throws ArithmeticException.
        return a.divide(b, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }
    //int相除，保留两位小数，多余位数舍弃
    public static double divide(int dividend, int divisor) {
        BigDecimal a = new BigDecimal(dividend);
        BigDecimal b = new BigDecimal(divisor);
        return a.divide(b, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }
    //double 相加
    public static double  sum(double one, double two){
        // new BigDecimal(double) uses the exact binary value of each double, not its printed
        // decimal text.
        BigDecimal bigDecimal1 = new BigDecimal(one);
        BigDecimal bigDecimal2 = new BigDecimal(two);
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }
    // 第一个参数 减 第二个参数
    public static float subtract(int two, int one) {
        // The result is the first argument minus the second, despite the parameter names:
        // subtract(5, 3) returns 2.0f.
        BigDecimal a = new BigDecimal(two);
        BigDecimal b = new BigDecimal(one);
        return a.subtract(b).floatValue();
    }
    public static double multiply(double one, double two){
        BigDecimal bigDecimal1 = new BigDecimal(one);
        BigDecimal bigDecimal2 = new BigDecimal(two);
        return bigDecimal1.multiply(bigDecimal2).doubleValue();

    }
    public static String multiplyStr(double one, double two) {
        String s = String.valueOf(one);
        // Only the first operand goes through its decimal text. The second keeps its exact binary
        // value, so multiplyStr(2, 0.1) returns a long digit string rather than "0.2".
        BigDecimal bigDecimal1 = new BigDecimal(s);
        BigDecimal bigDecimal2 = new BigDecimal(two);
        return bigDecimal1.multiply(bigDecimal2).toString();

    }
    public static double multiply(String one, double two){
        BigDecimal bigDecimal1 = new BigDecimal(one);
        BigDecimal bigDecimal2 = new BigDecimal(two);
        return bigDecimal1.multiply(bigDecimal2).doubleValue();
    }


    /**
     * 计算手续费
     * @param money 提现金额
     * @param rate 手续费费率
     * @return round 120.45 * 0.011 = 1.32495  手续费 1.32（舍弃多余位数不四舍五入）
     * */
    public static double getHandleFeeDouble(double money, double rate){
        //手续费
        double fee = BigDecimalUtil.multiply(money,rate);
        //最终手续费
        BigDecimal finalPrice = new BigDecimal(fee).divide(new BigDecimal(1),2,BigDecimal.ROUND_DOWN);
        return  finalPrice.doubleValue();
    }
    public static double getHandleFeeDouble(String money, double rate){
        //手续费
        double fee = BigDecimalUtil.multiply(stringToDouble(money),rate);
        //最终手续费
        BigDecimal finalPrice = new BigDecimal(fee).divide(new BigDecimal(1),2,BigDecimal.ROUND_DOWN);
        return  finalPrice.doubleValue();
    }

    //删掉0
    public static String subZeroAndDot(String s) {
        // Trailing zeros are stripped only when a dot follows the first character, so "100" stays
        // intact. "12.500" becomes "12.5" and "12.00" becomes "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0  
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉  
        }
        return s;
    }
  
}
