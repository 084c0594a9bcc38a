/*
 * Holds a list of app.quality quality levels, not the model package type of the same name, by
 * reference.
 */
package app.model;

import app.quality.QualityLevel;

import java.util.List;

public class SourcesHolder {
    public final List<QualityLevel> sources;

    public SourcesHolder(List<QualityLevel> sources) {

        this.sources = sources;
    }

    public List<QualityLevel> getSources() {
        return sources;
    }
}
