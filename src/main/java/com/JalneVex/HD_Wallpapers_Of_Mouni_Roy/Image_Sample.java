package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

/**
 * One child of a "Mouni_Roy_PhotoN" database node; the adapter fills the field of the same name.
 */
public class Image_Sample {
    public String img_link_3D;

    public String getImg_link_3D() {
        return img_link_3D;
    }
}
