/*
 * Describes one detail entry of a test step as an input string, a tag string and a
 * ValidationData1. All three start null and are set independently; StepTest1 keeps a list of these
 * entries.
 */
package sibs.hcesdk.implementlib.services.model;

public class DetailTestData1 {

    public String getInput() {
        return this.input;
    }

    public void setInput(String value) {
        this.input = value;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public ValidationData1 getValidation() {
        return this.validation;
    }

    public void setValidation(ValidationData1 value) {
        this.validation = value;
    }

    protected String input;
    protected String tag;
    protected ValidationData1 validation;
}
