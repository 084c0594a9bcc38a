// Stand-in for the DiscreteScrollView library (not served here): only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

public class Pivot {

    public enum X {
        CENTER
    }

    public enum Y {
        CENTER
    }
}
