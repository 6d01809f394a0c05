/*
 * Checks how ApplicationException takes its error code, text, fatal flag and JSON form from the
 * message list it carries. It also checks that the copy constructor gives the copy a list of its
 * own.
 */
package de.elsator.base.efcbl.error;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.elsator.base.msg.DBErrMsg;
import de.elsator.base.msg.ErrAppMsg;
import de.elsator.base.msg.FatalAppMsg;
import de.elsator.base.msg.InfoAppMsg;
import de.elsator.base.msg.MsgList;

import org.junit.jupiter.api.Test;

class ApplicationExceptionTest {

	@Test
	void exceptionCarriesItsMessagesAndWritesThemAsJson() throws Exception {
		ApplicationException exception = new ApplicationException(new ErrAppMsg(new DBErrMsg()));
		// With exactly one message, the code is that message's number, 15 here, and the text has
		// one line per message in the form TYPE: [number] key.
		assertEquals("15", exception.getErrorCode());
		assertFalse(exception.isFatal());
		assertEquals("ERROR: [15] APP_MSG_15\n", exception.getMessage());
		assertEquals(ApplicationException.class.getName() + "[#:15]:ERROR: [15] APP_MSG_15\n", exception.toString());

		exception.setLogged(true);
		ObjectMapper mapper = new ObjectMapper();
		JsonNode json = mapper.readTree(mapper.writeValueAsString(exception));
		// The JSON has exactly three properties: logged, msgList with a type and a msg for each
		// entry, and javaMessage, which is empty here.
		assertEquals(3, json.size());
		assertTrue(json.get("logged").asBoolean());
		assertEquals("ERROR", json.get("msgList").get(0).get("type").asText());
		assertEquals(15, json.get("msgList").get(0).get("msg").get("msgNumber").asInt());
		assertEquals("", json.get("javaMessage").asText());
	}

	@Test
	void errorCodeAndFatalFollowTheMessageList() {
		// An empty list gives NO CODE and two messages give the combined code below; one fatal
		// message among them is enough to make the whole exception fatal.
		assertEquals("NO CODE", new ApplicationException(new MsgList()).getErrorCode());
		MsgList list = new MsgList();
		list.addMsg(new ErrAppMsg(new DBErrMsg()));
		list.addMsg(new FatalAppMsg(new DBErrMsg()));
		ApplicationException exception = new ApplicationException(list);
		assertEquals("MULTIPLE OR EMPTY CODES", exception.getErrorCode());
		assertTrue(exception.isFatal());

		ApplicationException copy = new ApplicationException(exception);
		// Adding a message to the copy leaves the original with its two messages.
		copy.getMsgList().addMsg(new InfoAppMsg(new DBErrMsg()));
		assertTrue(copy.isFatal());
		assertEquals(2, exception.getMsgList().getMsgList().size(), "the copy has its own list");

		// This subclass uses its class name as the error code.
		assertEquals(OptimisticLockingException.class.getName(), new OptimisticLockingException("stale").getErrorCode());
	}
}
