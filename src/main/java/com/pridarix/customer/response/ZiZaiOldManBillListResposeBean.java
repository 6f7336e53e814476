package com.pridarix.customer.response;

import com.pridarix.customer.model.ZiZaiOldManBillModel;

import java.util.List;

/**
 * Reply listing an elder's bills.
 */
public class ZiZaiOldManBillListResposeBean extends ResponseBean {
    /**
     * Kept under list; null until set, so check it before showing bills.
     */
    private List<ZiZaiOldManBillModel> list;

    public List<ZiZaiOldManBillModel> getList() {
        return list;
    }

    public void setList(List<ZiZaiOldManBillModel> list) {
        this.list = list;
    }
}
