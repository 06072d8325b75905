package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.FactoryDetailsFragment;
import com.lanvanex.serve.fragment.project.FactoryListFragment;

import org.junit.Test;

public class MaterialTest extends HomeTest {

    @Test
    public void materialsCatalogueAndDetails() throws Exception {
        reply("api/app/MaterialManagement/Material_Lists_List", ok("data", "[{\"materialId\":21,\"materialName\":\"耐磨环氧涂料\",\"materialSpec\":\"20kg/桶\",\"materialBrand\":\"海虹老人\",\"refPrice\":\"860\"}]"));
        reply("api/app/MaterialManagement/Get_Material_Info", ok("response", "{\"materialId\":21,\"materialName\":\"耐磨环氧涂料\",\"materialType\":\"涂料\",\"materialBrand\":\"海虹老人\","
                + "\"materialDesc\":\"用于泵壳内壁修复\",\"refPrice\":\"860\",\"prjInfo\":[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\"}]}"));
        click(home().viewBinding.button5);
        waitForFragment(FactoryListFragment.class);
        click(row("耐磨环氧涂料"));
        waitForFragment(FactoryDetailsFragment.class);
        waitFor("details", () -> shows("用于泵壳内壁修复") && shows("涂料") && shows("1号泵修复"));
        assertTrue(request("Get_Material_Info").contains("21"));
    }
}
