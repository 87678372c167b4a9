/*
 * Pairs an int font value with its display text; select is a public flag that the constructor
 * leaves false and callers set.
 */
package com.meldavio.invitationpostermaker.Bean;

public class FontStyleModel {
    public int font;
    public boolean select;
    String fonttext;

    public FontStyleModel(int font, String fonttext) {
        this.font = font;
        this.fonttext = fonttext;
    }

    public String getFonttext() {
        return fonttext;
    }
}
