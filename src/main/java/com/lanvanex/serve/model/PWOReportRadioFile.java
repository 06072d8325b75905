/*
 * Pairs one PWOReport with the list of PWORadioFile entries that go with it.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 工作报告视频相关文件
 */
public class PWOReportRadioFile  implements Serializable {


    public PWOReport planData;
    public List<PWORadioFile> planVideo;
}
