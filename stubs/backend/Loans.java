/*
 * Backend stand-in (see Backend): the instalment application, its certification data, agreements, contracts and borrow records.
 */
package backend;

final class Loans {

    private Loans() {
    }

    static void register(Backend b) {
    }
}
