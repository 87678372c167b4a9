/*
 * Plain holder of a category's id, name and image, each a public String.
 */
package com.meldavio.invitationpostermaker.Bean;

public class CatListBean {
    public String id, name, image;
}
