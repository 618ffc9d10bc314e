/*
 * Wraps a regex Pattern so one call tests a whole string and later calls read its capture groups.
 * For example, NUMBER_N matches "number(12)" with group 1 being "12", and STRING_N works the same
 * for "string(...)". matches must run before getGroup, because the Matcher only exists after that
 * call.
 */
package com.zoho.livechat.android.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomPatterns
{
	public static final Pattern NUMBER_N = Pattern.compile("number\\(([0-9\\-]+)\\)");
	public static final Pattern STRING_N = Pattern.compile("string\\(([0-9\\-]+)\\)");
	private Matcher matcher;
    private Pattern pattern;

    public CustomPatterns(Pattern pattern)
    {
        this.pattern = pattern;
    }


    public boolean matches(String string)
    {
    	matcher =  pattern.matcher(string);
        return matcher.matches();
    }

    public String getGroup(int i)
    {
        return matcher.group(i);
    }
}
