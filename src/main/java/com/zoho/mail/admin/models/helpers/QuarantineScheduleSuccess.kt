package com.zoho.mail.admin.models.helpers

/**
 * Innermost level of the quarantine schedule reply ("data" > "response" > "success"); nothing reads
 * a field of it, so it holds none.
 */
class QuarantineScheduleSuccess
