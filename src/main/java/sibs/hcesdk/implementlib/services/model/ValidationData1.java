/*
 * Describes how a value is checked: a validation type, plus either a range object or a list of
 * allowed values.
 */
package sibs.hcesdk.implementlib.services.model;

import java.util.ArrayList;
import java.util.List;

public class ValidationData1 {
    protected AnyValueBetweenData1 anyValueBetween;
    protected List<String> possibleValues;
    protected ValidationType1 validationType;

    public AnyValueBetweenData1 getAnyValueBetween() {
        return this.anyValueBetween;
    }

    public List<String> getPossibleValues() {
        // The list is created on first access, so callers never get null, and there is no setter.
        // Allowed values are added through the list this getter returns.
        if (this.possibleValues == null) {
            this.possibleValues = new ArrayList<>();
        }

        return this.possibleValues;
    }

    public ValidationType1 getValidationType() {
        return this.validationType;
    }

    public void setAnyValueBetween(AnyValueBetweenData1 value) {
        this.anyValueBetween = value;
    }

    public void setValidationType(ValidationType1 value) {
        this.validationType = value;
    }
}
