/*
 * Maps each constant A through F to a fixed hex color string of the form #RRGGBB, returned by
 * getValue.
 */
package co.valmera.app.data.model.tests.stats;

public class TestGrades {

    public enum COLORS {
        A("#4CAF50"),
        B("#8BC34A"),
        C("#FFC107"),
        D("#FF9800"),
        E("#FF5722"),
        F("#F44336");

        private final String value;

        COLORS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
