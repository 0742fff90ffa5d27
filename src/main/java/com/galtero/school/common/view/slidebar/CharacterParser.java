package com.galtero.school.common.view.slidebar;

/**
 * Shared instance of the pinyin helper behind the letter lists. The lists sort by the namePY the
 * server sends, so callers only keep a reference to it.
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }
}
