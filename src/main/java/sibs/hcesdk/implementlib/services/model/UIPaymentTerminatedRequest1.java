/*
 * Carries the details of a finished payment as a plain mutable bean: the card identifier, the
 * amount and currency as integers, the conclusion enum, and three raw byte blocks for log data,
 * log format and verification results. Every field keeps its Java default, null or zero, until a
 * setter runs, and no value is checked.
 */
package sibs.hcesdk.implementlib.services.model;

public class UIPaymentTerminatedRequest1
{
    protected String cardId;
    protected int transactionAmount;
    protected TransactionConclusionEnum transactionConclusion;
    protected int transactionCurrencyCode;
    /**
     * The byte-array setters keep the caller's own array, and the getters return that same array,
     * so a change made by either side is seen by the other.
     */
    protected byte[] transactionLogData;
    protected byte[] transactionLogFormat;
    protected byte[] verificationResults;

    public String getCardId() { return this.cardId; }
    public int getTransactionAmount() { return this.transactionAmount; }
    public TransactionConclusionEnum getTransactionConclusion() { return this.transactionConclusion; }
    public int getTransactionCurrencyCode() { return this.transactionCurrencyCode; }
    public byte[] getTransactionLogData() { return this.transactionLogData; }
    public byte[] getTransactionLogFormat() { return this.transactionLogFormat; }
    public byte[] getVerificationResults() { return this.verificationResults; }

    public void setCardId(String value) { this.cardId = value; }
    public void setTransactionAmount(int value) { this.transactionAmount = value; }
    public void setTransactionConclusion(TransactionConclusionEnum value) { this.transactionConclusion = value; }
    public void setTransactionCurrencyCode(int value) { this.transactionCurrencyCode = value; }
    public void setTransactionLogData(byte[] value) { this.transactionLogData = value; }
    public void setTransactionLogFormat(byte[] value) { this.transactionLogFormat = value; }
    public void setVerificationResults(byte[] value) { this.verificationResults = value; }
}
