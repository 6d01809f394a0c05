/*
 * Tests MsgList. The highest severity must stay right as messages are added, removed and cleared,
 * progress messages are refused, and merging a list prefixes the detail source and skips messages
 * that are already present.
 */
package de.elsator.base.msg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MsgTest {

	@Test
	void messageListKeepsItsHighestSeverity() {
		MsgList list = new MsgList();
		// An empty list reports INFO as its highest severity, and so does a list once its last
		// error is gone.
		assertEquals(MsgType.INFO, list.getMaxSeverity());
		list.addMsg(new WarnAppMsg(new DBErrMsg()));
		assertEquals(MsgType.WARNING, list.getMaxSeverity());
		list.addMsg(new ErrAppMsg(new DBErrMsg()));
		list.addMsg(new InfoAppMsg(new DBErrMsg()));
		assertEquals(MsgType.ERROR, list.getMaxSeverity());
		// toString writes one line per message, in the order the messages were added.
		assertEquals("WARNING: [15] APP_MSG_15\nERROR: [15] APP_MSG_15\nINFO: [15] APP_MSG_15\n", list.toString());

		// Removal matches by message number, not by type: a fatal message with number 15 removes
		// the first entry, the warning, which leaves the error first.
		assertTrue(list.removeMsg(new FatalAppMsg(new DBErrMsg())), "removed by message number");
		assertEquals(2, list.getMsgList().size());
		assertInstanceOf(ErrAppMsg.class, list.getMsgList().get(0));
		// The first entry with number 15 is now the error, so only the info message remains.
		list.removeMsg(new ErrAppMsg(new DBErrMsg()));
		assertEquals(MsgType.INFO, list.getMaxSeverity(), "no error is left");
		list.clear();
		assertFalse(list.hasMessages());
		assertEquals(MsgType.INFO, list.getMaxSeverity());
	}

	@Test
	void messageListsRefuseProgressAndMergeWithTheirSource() {
		MsgList list = new MsgList();
		// Adding a progress message throws, and removing null returns false.
		assertThrows(RuntimeException.class, () -> list.addMsg(new ProgAppMsg(new DBErrMsg())));
		assertFalse(list.removeMsg(null));
		list.addMsg(new ErrAppMsg(new DBErrMsg()));

		MsgList lower = new MsgList();
		lower.addMsg(new Msg(new DBErrMsg(), MsgType.FATAL, MsgSource.DATABASE, "load"));
		// Merged messages get the given source, an arrow, and then their own source, so Db and
		// load become Db->load.
		list.addMsgList(lower, "Db");
		assertEquals("Db->load", list.getMsgList().get(1).getDetailSource());
		assertEquals(MsgType.FATAL, list.getMaxSeverity());
		list.addMsgList(lower, "Again");
		assertEquals(2, list.getMsgList().size(), "the same message is taken once");

		assertTrue(MsgType.FATAL.isHigher(MsgType.ERROR));
		assertFalse(MsgType.INFO.isHigher(null));
		// A message built without a base message prints as an empty string, and the help key is
		// the message key followed by _HLP.
		assertEquals("", new ErrAppMsg().toString());
		assertEquals("APP_MSG_15_HLP", new DBErrMsg().getHelp());
	}
}
