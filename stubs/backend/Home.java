/*
 * Backend stand-in (see Backend): the home tab's city list, hospital detail, search and messages.
 */
package backend;

final class Home {

    private Home() {
    }

    static void register(Backend b) {
    }
}
