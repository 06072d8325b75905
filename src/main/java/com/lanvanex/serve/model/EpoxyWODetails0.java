/*
 * Holds one epoxy work-info record together with the list of project contacts that go with it.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：环氧：工单详情 里面的一个实体 传给工单详情里面的 工单信息
 */
public class EpoxyWODetails0 implements Serializable {

    public EpoxyWODetails epPrjWorkInfo;
    public List<EpoxyProjectContacts> epPrjContacts;
}
