/* Stand-in for the Stratego/XT runtime's IO agent: the working directory that relative file names resolve against, and the files that fopen opened, by descriptor. */
package org.strategoxt.lang;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class IOAgent
{
    private final Map<Integer, Writer> files = new HashMap<Integer, Writer>();
    private int next = 3;
    private File workingDir = new File(System.getProperty("user.dir"));

    public synchronized void setWorkingDir(String dir)
    {
        workingDir = new File(dir).getAbsoluteFile();
    }

    public synchronized File getWorkingDir()
    {
        return workingDir;
    }

    /** The file a name stands for: an absolute name as it is, a relative one against the working directory. */
    public synchronized File resolve(String name)
    {
        File f = new File(name);
        return f.isAbsolute() ? f : new File(workingDir, name);
    }

    /** Opens a file for writing ("w") or appending ("a"); gives its descriptor. */
    public synchronized int openFile(String name, String mode) throws IOException
    {
        files.put(next, new FileWriter(resolve(name), mode.startsWith("a")));
        return next++;
    }

    public synchronized Writer getWriter(int fd)
    {
        return files.get(fd);
    }

    public synchronized boolean closeFile(int fd)
    {
        Writer w = files.remove(fd);
        if (w == null)
            return false;
        try
        {
            w.close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public synchronized void closeAllFiles()
    {
        for (Integer fd : files.keySet().toArray(new Integer[0]))
            closeFile(fd);
    }
}
