/*
 * Takes a width string and a companion ad list, and keeps no fields.
 */
package app.model;

import app.ads.CompanionAd;

import java.util.List;

public class CueList {
    public CueList(String width, List<CompanionAd> companions) {
    }
}
