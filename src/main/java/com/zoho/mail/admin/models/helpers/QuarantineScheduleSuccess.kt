package com.zoho.mail.admin.models.helpers

/**
 * The "success" part of a quarantine schedule answer; nothing in it is read.
 */
class QuarantineScheduleSuccess
