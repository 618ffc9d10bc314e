package com.zoho.applock;

/**
 * Interface to listen to Pin Lock Activity changes
 */

public interface AppLockListener {

    /**
     * Callback Function will be invoked if max attempts reached
     * @param maxAttempts current attempt number
     */
    void maxAttemptsReached(int maxAttempts);


    /**
     * Callback function will be invoked, When the user enters the valid PIN and successfully entered the App.
     * @param attempts current attempt number
     */
    void successAttempt(int attempts);


    /**
     *  Callback function will be invoked, When the Host App has Onboarded the App and not setup or changed Lock
     * i.e When PassCode_Status will be OFF and not set with any ZUID in it.
     */
    void passcodeOnboardOn();


    /**
     * Callback function will be invoked, When the Host app is asked to update Lock
     * i.e When PassCode_Status will be OFF but set with ZUID
     */
     void passcodeOn();

    /**
     * Callback function will be invoked, if user has turned on fingerprint.
     */
    void fingerprintOn();

    /**
     * Callback function will be invoked, if user has turned off fingerprint in passcodesettings.
     */
    void fingerprintOff();

    /**
     * Callback function will be invoked, if the user turned-off the PIN in Passcodeset/update Activity. and we follow strict rule of Turn Off PIN
     */
    void passcodeOff();

    /**
     * Callback function will be invoked, if user had forgot passcode
     * @param cusStatus status value
     */
    void forgotPin(int cusStatus);

    /**
     * Callback function will be invoked, if user changes lock duration
     * @param cusStatus status value
     */
    void durationStatus(int cusStatus);

    /**
     * Callback function will be invoked when User updates his Existing Passcode
     */
    void passcodeChange();


}
