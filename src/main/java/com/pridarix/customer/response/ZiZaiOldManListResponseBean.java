package com.pridarix.customer.response;

import com.pridarix.customer.model.ZiZaiOldManModel;

import java.util.List;

/**
 * Reply listing the elders of the user living in a care home.
 */
public class ZiZaiOldManListResponseBean extends ResponseBean {
    /**
     * Kept under list; null until set, so allow for no elders.
     */
    private List<ZiZaiOldManModel> list;

    public List<ZiZaiOldManModel> getList() {
        return list;
    }

    public void setList(List<ZiZaiOldManModel> list) {
        this.list = list;
    }
}
