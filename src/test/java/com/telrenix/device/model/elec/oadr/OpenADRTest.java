package com.telrenix.device.model.elec.oadr;

import static com.telrenix.device.model.DeviceModelTest.xml;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class OpenADRTest {

	static final String ANSWER = "<eiEvents>"
			+ "<eiEvent id=\"e1\" status=\"Active\" optStatus=\"Opted In\" priority=\"1\" modNum=\"2\" createdTime=\"2026-12-01T08:00:00Z\" respReq=\"always\" isTest=\"TRUE\">"
			+ "<requestID>r1</requestID><vtnComment>peak</vtnComment><marketContext>http://market.example/price</marketContext>"
			+ "<eiActivePeriod><startTime>2026-12-01T10:00:00Z</startTime><duration>PT1H</duration><endTime>2026-12-01T11:00:00Z</endTime></eiActivePeriod>"
			+ "<eiTarget><venID>ven1</venID><groupID>west</groupID></eiTarget>"
			+ "<eiEventSignals><eiEventSignal id=\"s1\" name=\"ELECTRICITY_PRICE\" type=\"priceRelative\">"
			+ "<currentValue status=\"Active\"><value>0.5</value></currentValue>"
			+ "<intervals><interval id=\"i1\" status=\"Completed\"><value type=\"price\">0.25</value><duration>PT30M</duration><startTime>10:00</startTime></interval>"
			+ "<note/><interval id=\"i2\" status=\"Far\"><value>0.5</value><mode>high</mode></interval></intervals>"
			+ "</eiEventSignal></eiEventSignals></eiEvent>"
			+ "<other id=\"x\"/>"
			+ "<eiEvent id=\"e2\" status=\"Far\" optStatus=\"Opted Out\"><eiEventSignals>"
			+ "<eiEventSignal id=\"s2\" name=\"simple\" type=\"level\"/><eiEventSignal id=\"s3\" type=\"price\"/>"
			+ "</eiEventSignals></eiEvent>"
			+ "</eiEvents>";

	@Test
	public void eventsReadInOrderWithTheirParts() throws Exception {
		EiEvents events = new EiEvents(xml(ANSWER));
		assertEquals(2, events.size());
		EiEvent first = events.get(0);
		assertEquals("e1", first.getId());
		assertSame(events.get(1), events.get("e2"));
		assertNull(events.get("e3"));
		assertEquals("/rest/oadr/e1/optout", EiEvents.getOptURL(first, false));
		assertEquals("/rest/oadr/e2/optin", EiEvents.getOptURL(events.get(1), true));

		assertEquals(1, first.getPriority());
		assertEquals(2, first.getModificationNumber());
		assertTrue(first.isTest());
		assertEquals("always", first.getResponseRequired());
		assertEquals("r1", first.getRequestID());
		assertEquals("peak", first.getVtnComment());
		assertEquals("http://market.example/price", first.getMarketContext());
		assertEquals("2026-12-01T10:00:00Z", first.getActivePeriod().getStartTime());
		assertEquals("PT1H", first.getActivePeriod().getDuration().toString());
		assertEquals("2026-12-01T11:00:00Z", first.getActivePeriod().getEndTime());
		assertEquals(Arrays.asList("ven1", "west"), first.getTarget().getTargets());

		EiEventSignal signal = first.getSignals().get(0);
		assertEquals("0.5", signal.getCurrentValue().getValue().getValue());
		assertEquals(2, signal.getIntervals().size());
		EiInterval interval = signal.getIntervals().get(0);
		assertEquals("i1", interval.toString());
		assertEquals("price", interval.getValue().getType());
		assertEquals("PT30M", interval.getDuration().getDuration());
		assertEquals("N/A", interval.getMode());
		assertTrue(interval.isCompleted());
		assertFalse(interval.isActive());
		assertTrue(signal.getIntervals().get(1).isScheduled());
		assertEquals("high", signal.getIntervals().get(1).getMode());
	}

	@Test
	public void statusOptAndSignalRules() throws Exception {
		EiEvents events = new EiEvents(xml(ANSWER));
		EiEvent active = events.get("e1");
		EiEvent far = events.get("e2");

		assertTrue(active.canProcess() && active.isActive());
		assertTrue(active.canOptOut());
		assertTrue(active.isPrice());
		assertFalse(active.isMode());

		assertTrue(far.canProcess() && far.isScheduled());
		assertTrue(far.isOptedOut());
		assertFalse(far.canOptOut());
		assertTrue(far.isMode());
		assertFalse(far.isPrice());

		active.setStatus("Completed");
		assertFalse(active.canProcess());
		assertFalse(active.canOptOut());
		active.setStatus("None");
		assertFalse(active.canProcess());
		assertTrue(active.equals("e1") && active.equals(events.get(0)));
	}

	@Test
	public void nonNumericPriorityKeepsEarlierAttributesAndDropsTheChildren() throws Exception {
		EiEvent event = new EiEvents(xml("<eiEvents><eiEvent id=\"e9\" status=\"Near\" priority=\"high\" modNum=\"4\" isTest=\"true\">"
				+ "<requestID>r9</requestID><eiEventSignals><eiEventSignal type=\"price\"/></eiEventSignals></eiEvent></eiEvents>")).get(0);
		assertEquals("e9", event.getId());
		assertEquals("Near", event.getStatus());
		assertEquals(0, event.getModificationNumber());
		assertFalse(event.isTest());
		assertNull(event.getRequestID());
		assertTrue(event.getSignals().isEmpty());
		assertFalse(event.isPrice());

		EiEvent unknown = new EiEvents(xml("<eiEvents><eiEvent id=\"e8\"/></eiEvents>")).get(0);
		assertTrue(unknown.hasNoStatus() && !unknown.canProcess() && !unknown.isActive());
		EiInterval interval = new EiInterval(xml("<interval id=\"i9\"/>"));
		assertFalse(interval.isActive() || interval.isCompleted() || interval.isCancelled() || interval.isScheduled());
	}
}
