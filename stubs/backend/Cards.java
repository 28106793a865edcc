/*
 * Backend stand-in (see Backend): bank cards, the mine tab, about and version.
 */
package backend;

final class Cards {

    private Cards() {
    }

    static void register(Backend b) {
    }
}
