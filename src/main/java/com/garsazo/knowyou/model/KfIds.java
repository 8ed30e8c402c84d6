/*
 * Holds one list of kfid strings; the setter stores the passed list itself, not a copy.
 */
package com.garsazo.knowyou.model;

import java.util.List;

public class KfIds {
    List<String> kfids ;

    public List<String> getKfids() {
        return kfids;
    }

    public void setKfids(List<String> kfids) {
        this.kfids = kfids;
    }

}
