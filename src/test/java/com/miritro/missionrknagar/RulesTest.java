package com.miritro.missionrknagar;

import android.widget.EditText;

import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.utils.ValidateUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTestCase {

    @Test
    public void mobileNumberChecksStopAtTheFirstFailure() {
        EditText field = new EditText(app);
        assertFalse(ValidateUtils.validateMobileNumber("", field));
        assertEquals(app.getString(R.string.error_msg_login_mobile_number), field.getError().toString());
        for (String invalid : new String[]{"987654321", "9876543210123456", "6876543210", "          "}) {
            field = new EditText(app);
            assertFalse(invalid, ValidateUtils.validateMobileNumber(invalid, field));
            assertEquals(app.getString(R.string.error_msg_login_mobile_number_invalid), field.getError().toString());
        }
        field = new EditText(app);
        assertTrue(ValidateUtils.validateMobileNumber("7876543210", field));
        assertNull(field.getError());
    }

    @Test
    public void idMapsMatchExactlyAndAnswerNullOtherwise() {
        assertEquals("6", WebServiceIdMaster.getCategoryId(Constants.mStreetlight));
        assertNull(WebServiceIdMaster.getCategoryId("Street Light"));
        assertEquals("STORM WATER DRAIN", WebServiceIdMaster.getCategoryValues("10"));
        assertNull(WebServiceIdMaster.getCategoryValues("11"));
        assertEquals("1", WebServiceIdMaster.getIssuesId(Constants.mRoad_Noroad_SubMenu));
        assertNull(WebServiceIdMaster.getIssuesId("NOTIFICATION BOARD NEEDED"));
        assertEquals("26", WebServiceIdMaster.getTamilIssueId("7", "2"));
        assertEquals("32", WebServiceIdMaster.getTamilIssueId("4", "3"));
        assertNull(WebServiceIdMaster.getTamilIssueId("8", "1"));
        assertEquals("DAMAGED EB DEVICES\u200b", WebServiceIdMaster.getIssuesValues("38"));
        assertNull(WebServiceIdMaster.getIssuesValues("39"));
    }
}
