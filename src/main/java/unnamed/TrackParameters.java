/*
 * Wraps Media3's TrackSelectionParameters. buildUpon opens a Media3 builder seeded with the
 * current values; the Builder's methods change fields on it and return themselves for chaining;
 * build wraps the result in a new TrackParameters and leaves the original unchanged.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Track selection parameters, handed on to Media3's; buildUpon gives a builder for a changed copy.
 */
public final class TrackParameters {
    public final TrackSelectionParameters parameters;

    public TrackParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public Builder buildUpon() {
        return new Builder(parameters.buildUpon());
    }

    /** Changes a copy of the parameters. */
    public static final class Builder {
        public final TrackSelectionParameters.Builder builder;

        public Builder(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        /**
         * Drops the manual track overrides of one track type, for example C.TRACK_TYPE_TEXT, so
         * automatic selection applies to that type again.
         */
        public Builder clearOverridesOfType(int trackType) {
            builder.clearOverridesOfType(trackType);
            return this;
        }

        public Builder resetTextLanguage() {
            // null means there is no preferred text language.
            builder.setPreferredTextLanguage(null);
            return this;
        }

        public Builder resetTextRoles() {
            // 0 means no preferred text roles; the next method likewise sets 0 for no ignored
            // selection flags.
            builder.setPreferredTextRoleFlags(0);
            return this;
        }

        public Builder resetTextFlags() {
            builder.setIgnoredTextSelectionFlags(0);
            return this;
        }

        public TrackParameters build() {
            return new TrackParameters(builder.build());
        }
    }
}
