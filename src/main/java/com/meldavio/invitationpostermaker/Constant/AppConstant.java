/*
 * Keys for intent extras, kept in one place so sender and receiver use the same string; Intent_ID
 * carries an int, Intent_Model a Serializable bean, and the rest Strings.
 */
package com.meldavio.invitationpostermaker.Constant;

public class AppConstant {
    public static final String Intent_Model = "model";
    public static final String Intent_TxtColor = "txtColor";
    public static final String Intent_BgColor = "bgColor";
    public static final String Intent_Title = "title";
    public static final String Intent_Name = "name";
    public static final String Intent_ID = "id";
    public static final String Intent_CatId = "catId";
}
