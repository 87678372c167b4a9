/*
 * One text layer of a template; position and size are parsed from strings, while color and font
 * are kept as given.
 */
package com.meldavio.invitationpostermaker.Bean;

import java.io.Serializable;

public class TextListBean implements Serializable {
    public String name;
    public float x, y;
    public String color;
    public float size;
    public String font;
}
