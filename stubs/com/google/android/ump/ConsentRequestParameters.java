// Stand-in for Google's User Messaging Platform consent SDK (not served by any registry): the
// parameters of a consent info update. No form is ever shown, so the age tag changes nothing and
// is not kept.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
