package com.obmelix.beauty.module.mine.authen.view.sort;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Turns Chinese text into pinyin (through the platform's ICU Han-Latin transliterator) for
 * sorting and for the A-Z index bars.
 */
public class CharacterParser {

    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /**
     * Pinyin of the text with tone marks dropped, e.g. "张三" gives "zhang san"; other characters
     * pass through. Null gives "".
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return transliterator().transliterate(chs);
    }

    /**
     * The index letter of a name: the upper-case first letter of its pinyin, or "#" when the name
     * is empty or does not start with a letter or a Chinese character.
     */
    public String getSortKey(String name) {
        String selling = getSelling(name).trim();
        if (selling.isEmpty()) {
            return "#";
        }
        String first = selling.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }
}
