package com.garsazo.knowyou.model;

/**
 * One file of a multipart upload: paths is the local file before the upload and the object's
 * path after it; index, ide and type are carried through unchanged.
 */
public class OssAddBean {

    private int index;
    private String paths;
    private String ide;
    private int type;

    public OssAddBean(int index, String paths, String ide, int type) {
        this.index = index;
        this.paths = paths;
        this.ide = ide;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getPaths() {
        return paths;
    }

    public String getIde() {
        return ide;
    }

    public int getType() {
        return type;
    }
}
