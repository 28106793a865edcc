/*
 * Backend stand-in (see Backend): personal, spouse and company information and urgent contacts.
 */
package backend;

final class Profile {

    private Profile() {
    }

    static void register(Backend b) {
    }
}
