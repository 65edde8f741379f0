/*
 * Keeps the raw frames received from a meter, one int array per command, behind a record, and
 * renders them as comma-separated decimal text. Subclasses pass the list in through the
 * constructor, and every string method reads that same list. The list can be printed whole, with a
 * fixed framing of two leading and two trailing values cut from every frame, or with two leading
 * values cut only from frames that start with 0x51.
 */
package com.velveria.pclinklibrary.meter.record;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractRecord
{
    /**
     * The list is held by reference, and the getter below returns this same list.
     */
    private List<int[]> mRawRxCmdList;

    public AbstractRecord(List<int[]> rawRxCmdList)
    {
        this.mRawRxCmdList = rawRxCmdList;
    }

    /**
     * Joins the values from formIdx onward, each masked to its low 8 bits, so {0x51, 0x25, 7, 300}
     * with formIdx 2 gives "7,44". If formIdx equals the length, nothing is appended and deleting
     * the last character fails on the empty builder.
     */
    private String convertBytesToStr(int[] dataArray, int formIdx)
    {
        StringBuilder sb =  new StringBuilder();
        for(int idx = formIdx ; idx < dataArray.length; idx ++)
        {
            sb.append(String.valueOf(dataArray[idx] & 0xff)).append(",");
        }
        sb.deleteCharAt(sb.length() - 1 );
        return sb.toString();
    }


    /**
     * Arrays.toString gives "[1, 2, 3]", and stripping the brackets and spaces leaves "1,2,3".
     * Values are not masked here.
     */
    public String convertRawRxCmdToFormatString(int[] rawRxCmd)
    {
        return Arrays.toString(rawRxCmd)
                .replace("[", "")
                .replace("]", "")
                .replaceAll(" ", "");
    }

    public final String convertrawRxCmdListToString()
    {
        StringBuilder        sb = new StringBuilder();

        for (int idx = 0; idx < mRawRxCmdList.size(); idx++)
        {
            int[] rawRxCmd = mRawRxCmdList.get(idx);

            // The comma goes only between frames, so an empty list yields "".
            if (idx != mRawRxCmdList.size() - 1)
            {
                sb.append(convertRawRxCmdToFormatString(rawRxCmd)).append(",");
            }
            else
            {
                sb.append(convertRawRxCmdToFormatString(rawRxCmd));
            }
        }

        return sb.toString();
    }

    public final List<int[]> getRawRxCmdList()
    {
        return mRawRxCmdList;
    }


    public final String trimVelveriaBusHeaderAndTailFromrawRxCmdListAndConvertToString()
    {
        String        result = "";

        // Trim header and tailer off  (taidocbus header, CRC, and command tail)
        StringBuilder rawRx_Str = new StringBuilder("");
        for (int[] perData : mRawRxCmdList)
        {
            // Keeps indices 2 to length-3. An 8-value frame keeps indices 2 to 5, and a frame of
            // four or fewer values adds nothing.
            for (int idx = 2; idx < perData.length - 2; idx++)
            {
                rawRx_Str.append((perData[idx])).append(",");
            }
        }

        // Drops the trailing comma. If no value was appended, substring(0, -1) throws.
        result = rawRx_Str.substring(0, rawRx_Str.length() - 1);

        return result;
    }


    public final String trimVelveriaBusHeaderAndTailFromrawRxCmdListAndConvertToStringFor1035()
    {
        String        result = "";

        // Trim the two header bytes off commands starting with 0x51
        StringBuilder rawRx_Str = new StringBuilder("");
        Iterator<int[]> iterator = mRawRxCmdList.iterator();
        while (iterator.hasNext())
        {
            int[] perData = iterator.next();
            int formIdx = 0;
            // Frames whose first value is 0x51 skip their first two values. All other frames are
            // copied whole.
            if(perData[0] == 0x51)
            {
                formIdx = 2;
            }
            rawRx_Str.append(convertBytesToStr(perData, formIdx)).append(",");
        }

        result = rawRx_Str.substring(0, rawRx_Str.length() - 1);

        return result;
    }


}
