/*
 * Backend stand-in (see Backend): product detail, addresses, instalment packages, order creation and payment.
 */
package backend;

final class Goods {

    private Goods() {
    }

    static void register(Backend b) {
    }
}
