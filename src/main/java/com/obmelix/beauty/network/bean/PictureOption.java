/*
 * Groups photo items for the upload screen under an icon and a label. The app fills every field
 * through setters rather than by parsing. Each item's upload count and required flag let a caller
 * find unmet items, for example optionStatus 1 with photoNum 0.
 */
package com.obmelix.beauty.network.bean;

import java.util.List;

/**
 * A group of photo items on the upload screen, built locally from CreditPhotoNumber.
 */
public class PictureOption {
    /**
     * Holds an Android resource id; 0 is the unset default, which no generated resource id uses.
     */
    private int photoId;// 图标 drawable
    private String name;
    private List<Photo> list;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Photo> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getList.
     */
    public void setList(List<Photo> list) {
        this.list = list;
    }

    public static class Photo {
        private int photoCode;
        private String photoName;
        private int photoNum;// 已上传张数
        private int optionStatus;// 1 必传

        public int getPhotoCode() {
            return photoCode;
        }

        public void setPhotoCode(int photoCode) {
            this.photoCode = photoCode;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public int getPhotoNum() {
            return photoNum;
        }

        public void setPhotoNum(int photoNum) {
            this.photoNum = photoNum;
        }

        public int getOptionStatus() {
            return optionStatus;
        }

        public void setOptionStatus(int optionStatus) {
            this.optionStatus = optionStatus;
        }
    }
}
