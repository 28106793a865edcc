/*
 * Maps the project catalogue into categories, each holding its projects, with the project type
 * nested at the top level rather than inside the category. The category's sort key is the only
 * field set after parsing, and both types are Serializable.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryAllProject: the project categories with their projects.
 */
public class Project extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A project category; passed to ProjectSecondActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        private String name;
        /**
         * Filled by the app rather than the reply, and null until then, so any sort that reads it
         * must run after it is set.
         */
        private String sortLetters;// 本地按拼音排序用
        private List<ProjectBean> projectInfos;

        public String getName() {
            return name;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public List<ProjectBean> getProjectInfos() {
            return projectInfos;
        }
    }

    public static class ProjectBean implements Serializable {
        private String id;
        private String name;
        /**
         * An int, so fractional prices cannot be held here.
         */
        private int price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }
    }
}
