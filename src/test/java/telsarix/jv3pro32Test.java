/*
 * Checks the jv3pro32 scan engine against a freshly written temporary file: a scan flags it for
 * deletion, repair removes it, checks fail once the engine has exited, and an engine date is
 * available.
 */
package telsarix;

import static org.junit.Assert.*;
import static telsarix.jv3pro32.*;

import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class jv3pro32Test
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	jv3pro32 engine = new jv3pro32();
	String virus;

	@Before public void start() throws Exception
	{
		assertEquals(C_AHN_SUCCESS, engine.AhnInitialize(".", 0));
		// Files.write returns the path it wrote to, so virus holds the temporary file's path
		// rather than its contents.
		virus = Files.write(tmp.newFile().toPath(), "EICAR-STANDARD-ANTIVIRUS-TEST-FILE".getBytes()).toString();
	}

	@Test public void exitStopsChecks()
	{
		engine.AhnExit();
		assertEquals(C_AHN_FAILED, engine.AhnCheckFile(virus));
	}

	@Test public void checkTellsVirus()
	{
		// The check's return value serves as the id for the status and name queries.
		int id = engine.AhnCheckFile(virus);
		assertEquals(C_AHN_DELETE, engine.AhnGetRepairStatus(id));
		assertEquals(C_AHN_DELETE, engine.AhnGetExtRepairStatus(id));
		assertNotNull(engine.AhnGetVirusName(id));
	}

	@Test public void repairDeletesVirus()
	{
		assertEquals(C_AHN_DELETE, engine.AhnRepairFile(virus, 0));
		// The temporary folder holds only this one file, so an empty listing shows that repair
		// deleted it.
		assertEquals(0, tmp.getRoot().list().length);
	}

	@Test public void engineDate()
	{
		assertNotNull(engine.AhnGetEngineDate());
	}
}
