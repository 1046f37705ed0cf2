/*
 * Reports six int readings: an accumulator and its balance, a counter balance, a no-CVM counter, a
 * time balance and a day difference. Each is a primitive int with a plain getter and setter. An
 * unset reading therefore reads as zero, not null, so a caller cannot tell an unset value from a
 * real zero.
 */
package sibs.hcesdk.implementlib.services.model;

public class StatusCountersAccumulatorResponse1 {

    public int getAccumulator() {
        return this.accumulator;
    }

    public void setAccumulator(int value) {
        this.accumulator = value;
    }

    public int getAccumulatorBalance() {
        return this.accumulatorBalance;
    }

    public void setAccumulatorBalance(int value) {
        this.accumulatorBalance = value;
    }

    public int getCounterBalance() {
        return this.counterBalance;
    }

    public void setCounterBalance(int value) {
        this.counterBalance = value;
    }

    public int getNoCVMCounter() {
        return this.noCVMCounter;
    }

    public void setNoCVMCounter(int value) {
        this.noCVMCounter = value;
    }

    public int getTimeBalance() {
        return this.timeBalance;
    }

    public void setTimeBalance(int value) {
        this.timeBalance = value;
    }

    public int getTimeDiffInDays() {
        return this.timeDiffInDays;
    }

    public void setTimeDiffInDays(int value) {
        this.timeDiffInDays = value;
    }

    protected int accumulator;
    protected int accumulatorBalance;
    protected int counterBalance;
    protected int noCVMCounter;
    protected int timeBalance;
    protected int timeDiffInDays;
}
