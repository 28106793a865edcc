/*
 * Backend stand-in (see Backend): ID card, operator, picture uploads, examine data, projects and risk assessment.
 */
package backend;

final class Certification {

    private Certification() {
    }

    static void register(Backend b) {
    }
}
