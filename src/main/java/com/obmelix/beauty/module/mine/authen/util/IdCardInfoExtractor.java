package com.obmelix.beauty.module.mine.authen.util;

/**
 * Reads the birth date and sex out of an 18-digit resident ID number: digits 7-14 are the birth
 * date (yyyyMMdd) and the 17th digit is odd for men, even for women. Any other input leaves the
 * date at 0 and the sex empty; the caller checks the number first.
 */
public class IdCardInfoExtractor {

    private int year;
    private int month;
    private int day;
    private String gender = "";

    public IdCardInfoExtractor(String idCard) {
        if (idCard == null) {
            return;
        }
        String id = idCard.trim();
        if (id.length() != 18 || !id.substring(0, 17).matches("\\d{17}")) {
            return;
        }
        year = Integer.parseInt(id.substring(6, 10));
        month = Integer.parseInt(id.substring(10, 12));
        day = Integer.parseInt(id.substring(12, 14));
        gender = (id.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * "男" or "女", or "" for a number that could not be read.
     */
    public String getGender() {
        return gender;
    }
}
