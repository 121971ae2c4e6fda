/*
 * Shows the running score total, the number of questions answered and their average, and lets the
 * user reset both totals after a confirmation dialog. onCreate binds the three text views and
 * fills them. onResume creates a fresh score object and refills the same views, so the screen is
 * current each time it comes back to the foreground. The clear listener writes zeros through the
 * setters and redraws. The activity adds itself to MyApp.activityList on create and removes itself
 * on destroy.
 */
package com.torsavex.gushitiaozhan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.gushitiaozhan.com.MyApp;
import com.torsavex.gushitiaozhan.score.score;

import java.text.DecimalFormat;

public class ScoreActivity extends Activity{
	private Button btnClear;
	private score mScore;
	private TextView tv01;
	private	TextView tv02;
	private	TextView tv03;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score);
		MyApp.activityList.add(ScoreActivity.this); 
		btnClear = (Button)findViewById(R.id.btnClear);
		btnClear.setOnClickListener(listener);
		tv01 = (TextView)findViewById(R.id.tv01);
		tv02 = (TextView)findViewById(R.id.tv02);
		tv03 = (TextView)findViewById(R.id.tv03);
		// The pattern always keeps at least one integer digit and exactly three decimals, so 17/4
		// = 4.25 prints as 4.250.
		DecimalFormat df=new DecimalFormat("####0.000");
		mScore=new score();
		int totalScore=mScore.getScore();
		int totalTishu=mScore.getTishu();
		double scoreAve;
		// With zero questions the double division would give NaN, so the average is set to 0.0
		// instead.
		if(totalTishu==0){
			scoreAve=0.0;
		}else{
			// The cast makes the division floating-point; without it 7/2 would truncate to 3
			// instead of 3.5.
			scoreAve=(double)totalScore/totalTishu;
		}
		tv01.setText("累计得分："+totalScore);
		tv02.setText("累计题数："+totalTishu);
		tv03.setText("平均得分："+df.format(scoreAve));
	}
    
    @Override
	public void onStart() {
    	Log.i("test", "SettingActivity onStart");
    	 super.onStart();
     }
     
     @Override
	public void onResume() {
    	Log.i("test", "SettingActivity onResume");
    	super.onResume();
    	// onResume also runs right after onCreate, so on first start the views are filled twice
    	// with the same values.
    	DecimalFormat df=new DecimalFormat("####0.000");
		mScore=new score();
		int totalScore=mScore.getScore();
		int totalTishu=mScore.getTishu();
		double scoreAve;
		if(totalTishu==0){
			scoreAve=0.0;
		}else{
			scoreAve=(double)totalScore/totalTishu;
		}
		tv01.setText("累计得分："+totalScore);
		tv02.setText("累计题数："+totalTishu);
		tv03.setText("平均得分："+df.format(scoreAve));
     }

     @Override
	public void onDestroy() {
    	Log.i("test", "SettingActivity onDestroy");
         super.onDestroy();
         // This pairs with the add in onCreate, so the shared list drops its reference to the
         // destroyed activity.
         MyApp.activityList.remove(ScoreActivity.this);
     }
		
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnClear:
		         AlertDialog.Builder builder = new AlertDialog.Builder(ScoreActivity.this);  
		         builder.setMessage("真的要清除历史数据吗？");
		         builder.setTitle("确认");
		         builder.setPositiveButton("删除",new DialogInterface.OnClickListener() {  
		                  public void onClick(DialogInterface dialog, int which) {
		                	  // The average text is written as a literal because zero questions
		                	  // always means an average of 0.000.
		                	  mScore.setScore(0);
		          			  mScore.setTishu(0);
		          			  //刷新数据
		          			  int totalScore=mScore.getScore();
		          			  int totalTishu=mScore.getTishu();
		          			  tv01.setText("累计得分："+totalScore);
		          			  tv02.setText("累计题数："+totalTishu);
		          			  tv03.setText("平均得分：0.000");
		                  }
		         });  
		         // A null listener means Cancel only dismisses the dialog and leaves the totals
		         // unchanged.
		         builder.setNegativeButton("取消", null);  
		         Dialog dialog = builder.create();
		         dialog.show();
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Inflates fragment_main without attaching it to the container; nothing in this activity adds
	 * the fragment.
	 */
	public static class PlaceholderFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			return rootView;
		}
	}
}
