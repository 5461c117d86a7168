package com.galbeto.meet.register.activity;

/**
 * A register page's Continue passed its checks: the host moves to the next page, or registers
 * after the last one.
 */
public interface NextStepListener {
    void onNextStep();
}
