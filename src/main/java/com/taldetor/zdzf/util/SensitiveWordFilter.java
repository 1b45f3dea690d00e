/*
 * Matches forbidden words against text with a character tree built from the saved word list.
 * getInstance rereads the list on every call but rebuilds the tree only when the text differs.
 * getSensitiveWord tries each start position through checkSensitiveWord, which follows the tree as
 * far as the text allows.
 */
package com.taldetor.zdzf.util;

import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Finds the words the server forbids in house descriptions (the "limitWord" list the menu info
 * brings, saved by PrefUtils.setSensitiveWord, words separated by commas or white space). The
 * words are kept as a character tree (DFA); the tree is rebuilt whenever the saved list changes.
 */
public class SensitiveWordFilter {

    /** Stop at the shortest word that matches at a position. */
    public static final int MIN_MATCH_TYPE = 1;
    /** Take the longest word that matches at a position. */
    public static final int MAX_MATCH_TYPE = 2;

    /**
     * A marker key stored in every node. It is a String, so it never clashes with the Character
     * keys that lead to child nodes.
     */
    private static final String END_FLAG = "isEnd";
    private static SensitiveWordFilter instance;

    private String loadedWords;
    private Map<Object, Object> wordTree = new HashMap<>();

    private SensitiveWordFilter() {
    }

    /** The filter, holding the words saved now. */
    public static synchronized SensitiveWordFilter getInstance() {
        if (instance == null) {
            instance = new SensitiveWordFilter();
        }
        instance.load(PrefUtils.getSensitiveWord(MyApplication.getContext()));
        return instance;
    }

    private void load(String words) {
        // A null saved list never counts as loaded, so an empty tree is rebuilt on each call.
        if (TextUtils.equals(words, loadedWords) && loadedWords != null) {
            return;
        }
        loadedWords = words;
        Map<Object, Object> tree = new HashMap<>();
        if (words != null) {
            // Splitting on runs of commas, full-width commas and white space yields an empty first
            // piece when the list starts with a separator, and the isEmpty check skips it.
            for (String word : words.split("[,，\\s]+")) {
                if (!word.isEmpty()) addWord(tree, word);
            }
        }
        // A new map is built and swapped in, so words removed from the list disappear from
        // matching too.
        wordTree = tree;
    }

    @SuppressWarnings("unchecked")
    private static void addWord(Map<Object, Object> tree, String word) {
        Map<Object, Object> node = tree;
        for (int i = 0; i < word.length(); i++) {
            Character c = word.charAt(i);
            Map<Object, Object> next = (Map<Object, Object>) node.get(c);
            if (next == null) {
                next = new HashMap<>();
                // New nodes start as not ending a word. For example, "ab" and "abc" share the a
                // and b nodes, and both the b and c nodes end up marked true.
                next.put(END_FLAG, Boolean.FALSE);
                node.put(c, next);
            }
            node = next;
        }
        node.put(END_FLAG, Boolean.TRUE);
    }

    /**
     * The forbidden words in the text, each once, in the order they first occur; matchType is
     * MIN_MATCH_TYPE or MAX_MATCH_TYPE.
     */
    public ArrayList<String> getSensitiveWord(String text, int matchType) {
        Set<String> found = new LinkedHashSet<>();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                int length = checkSensitiveWord(text, i, matchType);
                if (length > 0) {
                    found.add(text.substring(i, i + length));
                    // Skips past the match, so overlapping words are not reported: in "abc" with
                    // the words "ab" and "bc", only "ab" is found.
                    i = i + length - 1;
                }
            }
        }
        return new ArrayList<>(found);
    }

    /** The length of the word that matches at begin, or 0. */
    @SuppressWarnings("unchecked")
    private int checkSensitiveWord(String text, int begin, int matchType) {
        Map<Object, Object> node = wordTree;
        int matched = 0;
        for (int i = begin; i < text.length(); i++) {
            node = (Map<Object, Object>) node.get(text.charAt(i));
            if (node == null) {
                break;
            }
            if (Boolean.TRUE.equals(node.get(END_FLAG))) {
                matched = i - begin + 1;
                // With the words "ab" and "abc", the text "abcd" gives 2 under MIN_MATCH_TYPE and
                // 3 under MAX_MATCH_TYPE. A break in the path ends the walk with the longest
                // length seen.
                if (matchType == MIN_MATCH_TYPE) {
                    break;
                }
            }
        }
        return matched;
    }
}
