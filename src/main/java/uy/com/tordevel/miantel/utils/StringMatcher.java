/*
 * Matches a whole string against a set of regular expressions joined with "|" and collects the
 * text of every capture group that took part in the match. getMatch picks one captured value by
 * index, and replaceMatches substitutes every captured value inside the original string.
 */
package uy.com.tordevel.miantel.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringMatcher {
    /**
     * Stays null until rules are given, and getMatches returns nothing while it is empty.
     */
    private String regex;

    public StringMatcher(String ...rules) {
        setRegex(rules);
    }

    private List<String> getMatches(String string) {
        List<String> matches = new ArrayList<>();
        if (!TextUtils.isEmpty(regex)) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(string);
            // matches() requires the entire string to fit one alternative. Groups from the other
            // alternatives are null and are skipped, so indexes count only the groups that took
            // part.
            if (matcher.matches()) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    String group = matcher.group(i);
                    if (group != null) {
                        matches.add(group);
                    }
                }
            }
        }
        return matches;
    }

    public String getMatch(String string, int index) {
        List<String> matches = getMatches(string);
        // Returns "" when nothing matched or the index is past the last captured group.
        return matches.isEmpty() || index >= matches.size() ? "" : matches.get(index);
    }

    public String replaceMatches(String string, String replace) {
        List<String> matches = getMatches(string);
        String formattedString = "";
        // With no match the result is "", not the input string. Each captured text is replaced
        // everywhere it occurs in the string.
        if (!matches.isEmpty()) {
            formattedString = string;
            for (String match : matches) {
                formattedString = formattedString.replace(match, replace);
            }
        }
        return formattedString;
    }

    public void setRegex(String ...rules) {
        // Null or empty rules leave the current regex unchanged.
        if (rules != null && rules.length > 0) {
            regex = TextUtils.join("|", rules);
        }
    }
}
