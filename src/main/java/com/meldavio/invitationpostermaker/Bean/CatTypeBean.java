/*
 * One poster template as parsed from the feed, with its image and text layers; Serializable so it
 * can be passed as an intent extra.
 */
package com.meldavio.invitationpostermaker.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CatTypeBean implements Serializable {
    public int id;
    public String with_content, without_content, cat_id;
    public ArrayList<ImageListBean> imageList;
    public ArrayList<TextListBean> textList;
}
