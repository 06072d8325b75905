package com.lanvanex.serve.process;

import com.lanvanex.serve.fragment.process.AssembleFragment;
import com.lanvanex.serve.fragment.process.BeforeWorkFragment;
import com.lanvanex.serve.fragment.process.CustomProcessFragment;
import com.lanvanex.serve.fragment.process.DefaultProcessFragment;
import com.lanvanex.serve.fragment.process.DisassemblyCheckFragment;
import com.lanvanex.serve.fragment.process.PlanDraftFragment;
import com.lanvanex.serve.fragment.process.PlanExecutFragment;
import com.lanvanex.serve.fragment.process.ProductInspectionFragment;
import com.lanvanex.serve.fragment.process.QualityCheckFragment;
import com.lanvanex.serve.fragment.process.RepairCheckFragment;
import com.lanvanex.serve.fragment.process.RepairPlan2Fragment;

import org.junit.Test;

/** Each process type code opens its own step, which saves the work record of the order. */
public class StepsTest extends ProcessTest {

    @Test
    public void beforeWork() throws Exception {
        submitStep("1", BeforeWorkFragment.class);
    }

    @Test
    public void disassemblyCheck() throws Exception {
        submitStep("2", DisassemblyCheckFragment.class);
    }

    @Test
    public void repairPlan() throws Exception {
        submitStep("3", RepairPlan2Fragment.class);
    }

    @Test
    public void planDraft() throws Exception {
        submitStep("4", PlanDraftFragment.class);
    }

    @Test
    public void repairCheck() throws Exception {
        submitStep("5", RepairCheckFragment.class);
    }

    @Test
    public void assemble() throws Exception {
        submitStep("6", AssembleFragment.class);
    }

    @Test
    public void productInspection() throws Exception {
        submitStep("7", ProductInspectionFragment.class);
    }

    @Test
    public void planExecution() throws Exception {
        submitStep("8", PlanExecutFragment.class);
    }

    @Test
    public void qualityCheck() throws Exception {
        submitStep("9", QualityCheckFragment.class);
    }

    @Test
    public void customProcess() throws Exception {
        submitStep("11", CustomProcessFragment.class);
    }

    @Test
    public void defaultProcess() throws Exception {
        submitStep("10", DefaultProcessFragment.class);
    }
}
