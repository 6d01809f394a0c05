/*
 * Tests the per-thread service context that IsolatedTestCase sets up. The test thread runs with a
 * fixed application, user and role, and can get a working data source from the Spring context; a
 * new thread starts without any context. setUp and tearDown run around every test. The test that
 * changes the factory configuration puts the test factory back in a finally block, so later tests
 * work as before.
 */
package de.elsator.base.efcbl.error;

import static org.junit.jupiter.api.Assertions.*;

import de.elsator.base.efcbl.test.IsolatedTestCase;
import de.elsator.base.efcbl.util.FactoryHelper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServiceContextTest extends IsolatedTestCase {

	@BeforeEach
	void start() throws Exception {
		setUp();
	}

	@AfterEach
	void stop() throws Exception {
		tearDown();
	}

	@Test
	void testCaseRunsAsTheTestUserWithItsDataSource() throws Exception {
		ServiceContext context = ServiceContextStore.get();
		assertSame(getServiceContext(), context);
		assertEquals("TestNG", context.getApplicationId());
		assertEquals("Test", context.getUserId());
		assertEquals(Set.of("TestRole"), context.getRoles());

		DataSource dataSource = getContext().getBean(getDataSourceSpringBeanName(), DataSource.class);
		// VALUES 42 is a one-row query that needs no table, so it only proves that a connection
		// can be opened and used.
		try (Connection connection = dataSource.getConnection(); ResultSet result = connection.createStatement().executeQuery("VALUES 42")) {
			assertTrue(result.next());
			assertEquals(42, result.getInt(1));
		}
	}

	@Test
	void eachThreadHasItsOwnContext() throws Exception {
		// A new thread finds no stored context, and a context created there takes the given
		// application id but keeps the user Test. On the test thread the stored context is
		// returned, whatever id is passed.
		assertNull(onNewThread(ServiceContextStore::get).get());
		ServiceContext batch = onNewThread(() -> ServiceContextFactory.createServiceContext("Batch")).get();
		assertEquals("Batch", batch.getApplicationId());
		assertEquals("Test", batch.getUserId());
		assertSame(getServiceContext(), ServiceContextFactory.createServiceContext("Other"), "this thread keeps the stored one");
	}

	@Test
	void aMissingOrUnknownFactoryIsASystemError() throws Exception {
		try {
			ServiceContextFactory.setConfiguration(null);
			// The factory is called on new threads, which have no stored context; on this thread
			// the stored one would be returned as it is, as the test above shows. FutureTask.get
			// wraps the factory's own exception in ExecutionException.
			ExecutionException missing = assertThrows(ExecutionException.class, () -> onNewThread(() -> ServiceContextFactory.createServiceContext("x")).get());
			assertInstanceOf(SystemException.class, missing.getCause());
			ServiceContextFactory.setConfiguration(() -> "de.elsator.NoSuchFactory");
			ExecutionException unknown = assertThrows(ExecutionException.class, () -> onNewThread(() -> ServiceContextFactory.createServiceContext("x")).get());
			// For an unknown class name, the factory's exception carries ClassNotFoundException as
			// its cause.
			assertInstanceOf(ClassNotFoundException.class, unknown.getCause().getCause());
		} finally {
			// Puts the test factory back so that later tests can still create contexts.
			ServiceContextFactory.setConfiguration(() -> TestNGServiceContextFactory.class.getName());
		}
		// Integer has no no-argument constructor, so creating one by name fails with a
		// SystemException that carries FactoryHelper's code.
		SystemException noConstructor = assertThrows(SystemException.class, () -> FactoryHelper.newInstanceFromName("java.lang.Integer", getClass().getClassLoader()));
		assertEquals(FactoryHelper.ERROR_CODE, noConstructor.getErrorCode());
	}

	/**
	 * Runs the callable on a new thread and returns the task; its get waits for the result and
	 * rethrows any failure wrapped in ExecutionException.
	 */
	private static <T> FutureTask<T> onNewThread(Callable<T> task) {
		FutureTask<T> future = new FutureTask<>(task);
		new Thread(future).start();
		return future;
	}
}
