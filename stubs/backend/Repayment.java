/*
 * Backend stand-in (see Backend): repayment lists, plans, bills, payment and records.
 */
package backend;

final class Repayment {

    private Repayment() {
    }

    static void register(Backend b) {
    }
}
