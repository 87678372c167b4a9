/*
 * Holds one sticker's image path, read from the "image" key of the sticker feed.
 */
package com.meldavio.invitationpostermaker.Bean;

public class StickerBean {
    public String image_path;
}
