/*
 * One image layer of a template: its path, integer size, float position and the main flag.
 */
package com.meldavio.invitationpostermaker.Bean;

import java.io.Serializable;

public class ImageListBean implements Serializable {
    public String path;
    public int w, h;
    public float x, y;
    public boolean main;
}
