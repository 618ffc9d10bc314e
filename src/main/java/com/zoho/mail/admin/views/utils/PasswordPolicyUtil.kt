/*
 * Checks a password against a server-supplied password policy and builds the matching error text.
 * isValidPassword chains the individual checks with short-circuit &&, so a later check runs only
 * when every earlier one has passed. Each helper compiles its regex on every call and logs its
 * result. The special-character and digit checks share findOccurrence, which counts matches by
 * walking a fresh Matcher with find().
 */
package com.zoho.mail.admin.views.utils

import android.content.Context
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.PasswordPolicyData
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A null policy returns false. Upper- and lower-case letters are required whatever the policy
 * says, while the length, special-character and digit minimums come from it.
 */
fun isValidPassword(passwordPolicyData: PasswordPolicyData?, password: String): Boolean{
  return passwordPolicyData != null
      && minLengthCheck(password.length, passwordPolicyData.minlength)
      && checkContainsUpperCase(password)
      && checkContainsLowerCase(password)
      && minSpecialCharCheck(passwordPolicyData.min_specal_chars, password)
      && minNumberCharCheck(passwordPolicyData.min_numberic_chars, password)
}

/**
 * Fills the description string with the minimums in the order length, digits, special characters.
 * Any exception is reported through AppticsUtil and yields an empty string.
 */
fun getPasswordError(passwordPolicyData: PasswordPolicyData, context: Context): String {
  return try {
    context.getString(
        R.string.user_passwordPolicyDescription,
        passwordPolicyData.minlength.toString(),
        passwordPolicyData.min_numberic_chars.toString(),
        passwordPolicyData.min_specal_chars.toString(),
    )
  } catch (e: Exception) {
    AppticsUtil.appticsFatalException(e)
    ""
  }
}

fun checkContainsUpperCase(password: String): Boolean {
  // matches() must cover the whole input, so the leading and trailing .* let a single A-Z anywhere
  // in the password succeed.
  val pattern = java.util.regex.Pattern.compile(".*[A-Z].*")
  val matcher = pattern.matcher(password)
  val result = matcher.matches()
  logger("uppercase", result.toString())
  return result
}

fun checkContainsLowerCase(password: String): Boolean {
  val pattern = java.util.regex.Pattern.compile(".*[a-z].*")
  val matcher = pattern.matcher(password)
  val result = matcher.matches()
  logger("lowercase", result.toString())
  return result
}

fun minSpecialCharCheck(specialCharLength: Int, password: String): Boolean{

  // Anything other than an ASCII letter, digit or space counts, so "Ab#1 x!" has two special
  // characters.
  val specialCharRegex = "[^0-9A-Za-z ]"

  val pattern = Pattern.compile(specialCharRegex)
  val matcher = pattern.matcher(password)
  logger("special char regex count", specialCharLength.toString())
  return findOccurrence(matcher) >= specialCharLength
}

/**
 * Counts from the matcher's current position and leaves it exhausted, so a reused matcher would
 * need reset() before counting again.
 */
fun findOccurrence(matcher: Matcher): Int {

  var count = 0
  while (matcher.find()) {
    count++
  }
  logger("""specialcharregex count""", count.toString())
  return count
}

fun minNumberCharCheck(minNumberLength: Int, password: String): Boolean {
  val numberRegex = "[0-9]"
  val pattern = Pattern.compile(numberRegex)
  val matcher = pattern.matcher(password)
  logger("number regex count", minNumberLength.toString())
  return findOccurrence(matcher)>=minNumberLength
}

/**
 * Equal length passes: an 8-character password against a minimum of 8 is valid.
 */
fun minLengthCheck(passwordLength: Int, minLength: Int): Boolean{
  return passwordLength >= minLength
}
