/*
 * Randomly reorders the twenty files marker0001.png to marker0020.png in the working directory by
 * moving them to temporary names, shuffling the list of names, then giving each file a shuffled
 * name.
 */
package scramble20;

import java.io.File;

public class Scramble20
{
	public static void main(String[] args)
	{
		// marker00#.png
		scramble20();
	}
	public static void scramble20()
	{
		String[] ary = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20" };
		File oldName;
		File newName;
		String temp;
		int j;
		
		// move every marker to a temporary name outside 01..20
		for(int i = 0; i < 20; i++)
		{
			System.out.println("grabbing oldName#" + i);
			oldName = new File("marker00" + ary[i] + ".png");
			System.out.println("grabbing newName#" + i);
			newName = new File("marker00" + (i + 21) + ".png");
			System.out.println("rename#" + i);
			// A temporary name that already exists counts as a failure, and so does a failed
			// rename; either way the earlier moves are undone before throwing.
			if(newName.exists() || !oldName.renameTo(newName))
			{
				// put the markers already moved back under their own names
				for(int k = 0; k < i; k++)
				{
					new File("marker00" + (k + 21) + ".png").renameTo(new File("marker00" + ary[k] + ".png"));
				}
				throw new IllegalStateException("cannot rename " + oldName + " to " + newName);
			}
		}
		
		// Fisher-Yates shuffle of the target names
		for(int i = 20; i>0; i--)
		{
			// j falls in 0..i-1, so slot i-1 swaps with itself or an earlier slot; for i=20 any of
			// the twenty can be picked.
			j = (int)Math.floor(Math.random()*i);
			temp = ary[i - 1];
			ary[i-1] = ary[j];
			ary[j] = temp;
		}
		
		for(int i = 0; i < 20; i++)
		{
			newName = new File("marker00" + (i + 21) + ".png");
			oldName = new File("marker00" + ary[i] + ".png");
			// If a rename fails here, the files not yet handled stay under their temporary names.
			if(!newName.renameTo(oldName))
			{
				throw new IllegalStateException("cannot rename " + newName + " to " + oldName);
			}
		}
	}
}
