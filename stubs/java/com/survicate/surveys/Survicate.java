// Stand-in for the Survicate SDK (not served here): only the members this app calls. It shows no survey.
package com.survicate.surveys;

public class Survicate {

    public static void enterScreen(String screenName) {
    }
}
